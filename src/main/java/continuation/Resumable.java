package continuation;

/** The caller that a suspending call resumes. */
public interface Resumable {
}
