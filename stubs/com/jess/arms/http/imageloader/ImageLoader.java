package com.jess.arms.http.imageloader;

/**
 * Stand-in for MVPArms' ImageLoader. The app only has it injected and never calls it, so it
 * holds no members.
 */
public final class ImageLoader {
}
