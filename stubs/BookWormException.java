/**
 * Stand-in for the CAD host's settings store error.
 */
public class BookWormException extends Exception {
    public BookWormException(String message) {
        super(message);
    }

    public void displayError() {
        System.err.println("BookWorm: " + getMessage());
    }
}
