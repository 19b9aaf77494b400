/*
 * Feeds intro pages to a RecyclerView. onCreateViewHolder inflates item_intro, finds its image and
 * two text children by id and wraps them in a ConstraintItemBinding held by an
 * IntroItemViewHolder. onBindViewHolder reads the CurrencyItem at that position and loads its
 * image with Glide and its title and content as text. Every element of data must be a
 * CurrencyItem, whose image is an Int and whose title and content are CharSequences; any other
 * value makes the casts throw.
 */
package app.intro

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bridenia.trading.trustloans.mobile.R
import app.view.binding.ConstraintItemBinding
import model.CurrencyItem

class IntroAdapter(val data: ArrayList<out Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    override fun getItemCount(): Int {
        return this.data.size
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders always come from onCreateViewHolder, so this cast holds.
        holder as IntroItemViewHolder
        val item: CurrencyItem = data[position] as CurrencyItem
        val context: Context = holder.context
        // Glide is tied to the item view's context; image is cast to an Int drawable resource id.
        Glide.with(context)
                .load(item.image as Int)
                .into(holder.binding.divider as ImageView)
        holder.binding.titleText.text = item.title as CharSequence
        holder.binding.valueText.text = item.content as CharSequence
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from((parent).context)
            .inflate(R.layout.item_intro, parent, false)
        // missingId is reassigned before each lookup, so a failure message carries the resource
        // name of the view that was not found.
        var missingId = R.id.ivIntro
        val imageView =
            ViewBindings.findChildViewById<ImageView>(view, missingId)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(
                            missingId
                        )
                )
        missingId = R.id.txtContent
        val contentView =
            ViewBindings.findChildViewById<TextView>(view, missingId)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(
                            missingId
                        )
                )
        missingId = R.id.txtTitle
        val titleView =
            ViewBindings.findChildViewById<TextView>(view, missingId)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(
                            missingId
                        )
                )
        // The root view must be a ConstraintLayout for this cast to succeed.
        val binding = ConstraintItemBinding(
            view as ConstraintLayout,
            imageView, titleView,
            contentView, 0
        )
        
        return IntroItemViewHolder(binding)
    }
}
