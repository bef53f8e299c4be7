package face.detector;

import java.util.AbstractCollection;

/** The collection base that ImmutableSetBase extends; it adds nothing to AbstractCollection. */
public abstract class GetTransferAccountsUseCase extends AbstractCollection {
}
