package Graphics;

import Geometry.SurfaceShape;

/** Stands for Compose's default shape: the plain rectangle. */
public final class ShapeDefaults {
    public static final SurfaceShape DEFAULT = new SurfaceShape();
}
