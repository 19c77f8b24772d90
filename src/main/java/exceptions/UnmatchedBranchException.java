package exceptions;

/**
 * Thrown when a value matches none of the branches meant to cover every case.
 */
public class UnmatchedBranchException extends RuntimeException {
    /**
     * Carries no message; the stack trace shows where no branch matched.
     */
    public UnmatchedBranchException() {
        super();
    }
}
