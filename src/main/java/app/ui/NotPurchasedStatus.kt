package app.ui

/**
 * The user does not own pro.
 */
object NotPurchasedStatus : PurchaseStatus
