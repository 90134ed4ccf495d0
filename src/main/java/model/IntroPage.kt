package model

/** One intro page: its picture, title and text. */
data class IntroPage(
    val image: Int,
    val title: String,
    val description: String
)
