package com.pelmemex.direct.core

// Kotlin call forms of the converters in EitherKt (Kotlin cannot call Java statics as extensions).

val <L, R> Either<L, R>.rightOrNull: R?
    get() = EitherKt.getRightOrNull<L, R>(this)

@Suppress("UNCHECKED_CAST")
fun <L, R> app.data.Either<L, R>.toCommonEither(): Either<L, R> =
    EitherKt.toCommonEither<L, R>(this) as Either<L, R>

@Suppress("UNCHECKED_CAST")
fun <L, R> Either<L, R>.toCoreEither(): app.data.Either<L, R> =
    EitherKt.toCoreEither<L, R>(this) as app.data.Either<L, R>

@Suppress("UNCHECKED_CAST")
fun <L, R1, R2, R3> zip(source: Either<L, R1>, either: Either<L, R2>, transform: (R1, R2) -> R3): Either<L, R3> =
    EitherKt.zip<L, R1, R2, R3>(source, either, transform) as Either<L, R3>
