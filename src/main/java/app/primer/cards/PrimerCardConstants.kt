/*
 * Groups fixed integer lists, each in ascending order, with one CardData record whose name, number
 * and expiry are all empty.
 */
package app.primer.cards

import Em.a_2 as CardData
import app.util3.EMPTY

/**
 * PrimerCardConstants
 *
 * Primer card constants.
 */
object PrimerCardConstants {
  val numbers4And10: List<Int> = listOf( 4, 10, )
  val numbers4And8And12: List<Int> = listOf( 4, 8, 12, )
  val numbers15: List<Int> = listOf( 15, )
  val numbers16: List<Int> = listOf( 16, )
  val numbers16And19: List<Int> = listOf( 16, 19, )
  val numbers14And16And19: List<Int> = listOf( 14, 16, 19, )
  val numbers16And18And19: List<Int> = listOf( 16, 18, 19, )
  /**
   * Ranges are spelled out as explicit elements, so 16 to 19 yields four entries and 12 to 19
   * yields eight.
   */
  val numbers16To19: List<Int> = listOf( 16, 17, 18, 19, )
  val numbers12To19: List<Int> = listOf( 12, 13, 14, 15, 16, 17, 18, 19, )

  // empty primer card data
  val EMPTY_PRIMER_CARD_DATA = CardData(
    cardholderName = String.EMPTY,
    cardNumber = String.EMPTY,
    expiryDate = String.EMPTY,
  )
} // PrimerCardConstants
