package app.flow;

/** The step a collect applies to each value it reads. */
public interface Transform {
}
