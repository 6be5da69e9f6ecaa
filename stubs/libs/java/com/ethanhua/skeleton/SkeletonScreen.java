// Stand-in for the Skeleton library's com.ethanhua.skeleton.SkeletonScreen (ethanhua/Skeleton, not
// served by Maven Central): a placeholder that is shown while content loads and hidden afterwards.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
