/**
 * Stand-in for the CAD host's interface of a plug-in's message ids.
 */
public interface BAMessages {
}
