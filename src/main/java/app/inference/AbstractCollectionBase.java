package app.inference;

import java.util.AbstractSet;

/** The set base that MapBackedSet extends; it adds nothing to AbstractSet. */
abstract class AbstractCollectionBase extends AbstractSet {
}
