package listener

/** A tap on a keyword (a search history word, a suggestion). */
fun interface OnKeywordClickListener {
    fun onKeywordClick(keyword: String)
}
