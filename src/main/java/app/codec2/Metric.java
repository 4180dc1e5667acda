package app.codec2;

/**
 * Base for Metrics, whose variant chooses the value compute returns.
 */
public abstract class Metric {
    public abstract Object compute();
}
