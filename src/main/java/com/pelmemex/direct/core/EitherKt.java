/*
 * Helpers that move values between app.data.Either and this package's Either, read the Right side
 * and merge two results, each branching on Left versus Right with instanceof.
 */
package com.pelmemex.direct.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Converts between app.data.Either and this package's Either, keeping the side and the value
 * unchanged.
 */
public abstract class EitherKt {
   @NotNull
   public static final <L, R> Either toCommonEither(@NotNull app.data.Either source) {
      Object result;
      if (source instanceof app.data.Either.Left) {
         result = new Either.Left(((app.data.Either.Left) source).getLeft());
      } else {
         // Any Either subtype other than Left or Right ends in NoWhenBranchMatchedException rather
         // than a silent default.
         if (!(source instanceof app.data.Either.Right)) {
            throw new NoWhenBranchMatchedException();
         }

         result = new Either.Right(((app.data.Either.Right) source).getRight());
      }

      return (Either) result;
   }

   @Nullable
   public static final <L, R> R getRightOrNull(@NotNull Either source) {
      Either.Right right;
      if (source instanceof Either.Right) {
         right = (Either.Right) source;
      } else {
         right = null;
      }

      // A Left and a Right that holds null both give null, so callers cannot tell them apart from
      // the result.
      return right != null ? (R) right.getB() : null;
   }

   @NotNull
   public static final <L, R> app.data.Either toCoreEither(@NotNull Either source) {
      Object result;
      if (source instanceof Either.Left) {
         result = new app.data.Either.Left(((Either.Left) source).getA());
      } else {
         if (!(source instanceof Either.Right)) {
            throw new NoWhenBranchMatchedException();
         }

         result = new app.data.Either.Right(((Either.Right) source).getB());
      }

      return (app.data.Either) result;
   }

   // The first Left wins; only two Rights are combined.
   @NotNull
   public static final <L, R1, R2, R3> Either zip(@NotNull Either source, @NotNull Either either,
         @NotNull Function2<? super R1, ? super R2, ? extends R3> transform) {
      Object result;
      // With addition as the transform, Right(2) and Right(3) give Right(5), Left(a) with Left(b)
      // gives Left(a), and Right(2) with Left(b) gives Left(b); the transform runs only when
      // neither is a Left, and a Left is rewrapped in a new object.
      if (source instanceof Either.Left) {
         result = new Either.Left(((Either.Left) source).getA());
      } else if (either instanceof Either.Left) {
         result = new Either.Left(((Either.Left) either).getA());
      } else {
         result = new Either.Right(transform.invoke((R1) ((Either.Right) source).getB(), (R2) ((Either.Right) either).getB()));
      }

      return (Either) result;
   }
}
