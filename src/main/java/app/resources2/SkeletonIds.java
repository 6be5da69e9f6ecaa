package app.resources2;

/**
 * Skeleton resource ids.
 */
public final class SkeletonIds {
    /**
     * Blank final set once in the static block. Its id, 2131558955, is one below
     * skeleton_defalut_spu.
     */
    public static final int skeleton_defalut;

    public static final int skeleton_defalut_spu = 2131558956;

    // Assigned at class initialization, so this is not a compile-time constant
    static {
        skeleton_defalut = 2131558955;
    }
}
