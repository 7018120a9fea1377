package onboarding

/**
 * A country of the onboarding list, with its flag drawable.
 */
data class Country(val name: String, val flag: Int)
