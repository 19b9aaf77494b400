/*
 * Holds an item binding, uses its root layout as the item view and caches that view's Context for
 * the adapter's image loading.
 */
package app.intro

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.view.binding.ConstraintItemBinding

internal class IntroItemViewHolder(val binding: ConstraintItemBinding) :
    RecyclerView.ViewHolder(binding.layout) {
    
    val context: Context = binding.layout.context
}
