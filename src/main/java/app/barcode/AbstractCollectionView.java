package app.barcode;

import java.util.AbstractSet;

/** The set base that MapKeySet extends; it adds nothing to AbstractSet. */
abstract class AbstractCollectionView extends AbstractSet<Object> {
}
