package face.detector;

/** The request part of a report; the tree reads no members of it. */
public interface RequestInfo {
}
