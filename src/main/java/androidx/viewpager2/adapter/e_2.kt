package androidx.viewpager2.adapter

/** FragmentStateAdapter's max-lifecycle enforcer: b(dataSetChanged) updates the fragments' lifecycles. */
interface e_2 {
    fun b(dataSetChanged: Boolean)
}
