package results;

/** Builds the value that resumes a continuation with a failure. */
public final class ResultFactory {
    public static Failure failure(Throwable exception) {
        return new Failure(exception);
    }

    public static final class Failure {
        public final Throwable exception;

        /**
         * Package-private, so callers outside get a Failure only through failure().
         */
        Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
