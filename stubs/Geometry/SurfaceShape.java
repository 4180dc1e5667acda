package Geometry;

/** Stands for a Compose Shape, the outline a background is drawn in. */
public class SurfaceShape {
}
