package tasks;

/** Passes a success on to its owner, whose completion counts the notices. */
public final class SuccessRelay {
    public final Owner owner;

    public SuccessRelay(Owner owner) {
        this.owner = owner;
    }

    public static final class Owner {
        public final Completion completion = new Completion();
    }

    public static final class Completion {
        public int notices;

        /**
         * Synchronized, so concurrent notices each count once.
         */
        public synchronized void notifyCompleted() {
            notices++;
        }
    }
}
