// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (ImageLoadingRepository, TimerProperties and its reader PaymentTimerDeserializer): which duration a timer measures.
package app.checkout

enum class TimerId { PM_IMAGE_LOADING_DURATION, PM_ALL_IMAGES_LOADING_DURATION }
