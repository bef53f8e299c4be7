package face.detector;

/** The session part of a report; the tree reads no members of it. */
public interface SessionInfo {
}
