/*
 * Declares an abstract class with no members, so it has no behavior and no instances.
 */
package com.ixrevan.sns.videoident.service;

public abstract class VideoIdentService {
}
