package app.ui

/**
 * The user owns pro.
 */
object PurchasedStatus : PurchaseStatus
