/*
 * Maps each Option to a value, answers lookups with the stored value or else the option's default,
 * and writes every stored pair into a MessageDigest so the options become part of a disk cache
 * key. Equality and hashing both come from the map, so two instances holding the same pairs
 * compare equal.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * A set of {@link Option} values that also contributes to the disk cache key.
 */
public final class Options implements Key {

  /**
   * Hands one pair to the option itself, which decides how its value is written into the digest.
   */
  private static void updateOption(
      @NonNull Option<?> option, @NonNull Object value, @NonNull MessageDigest messageDigest) {
    option.update(value, messageDigest);
  }

  private final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  @Override
  public boolean equals(Object other){
    if (other instanceof Options){
      Options otherOptions = (Options) other;
      return values.equals(otherOptions.values);
    }
    return false;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public <T> T get(@NonNull Option<T> option){
    // Tests containsKey rather than checking for null, so only a missing key falls back to
    // getDefaultValue, which may itself return null.
    return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
  }

  @Override
  public int hashCode(){
    return values.hashCode();
  }

  public void putAll(@NonNull Options options){
    // Entries from the other instance overwrite any value already stored under the same option.
    values.putAll((SimpleArrayMap<? extends Option<?>, ?>) options.values);
  }

  @NonNull
  public <T> Options set(@NonNull Option<T> option, @NonNull T value){
    values.put(option, value);
    return this;
  }

  @Override
  public String toString() {
    return "Options{"
        + "values=" + values
        + "}";
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Walks the map by index in its own order, writing each pair in turn into the digest.
    for (int i = 0; i < values.size(); i++) {
      Option<?> key = values.keyAt(i);
      Object value = values.valueAt(i);

      updateOption(key, value, messageDigest);
    }
  }
}
