/*
 * Binds a list of LangItem entries into one of two row layouts, chosen once for the whole adapter
 * by the viewType constructor argument. Layout 1 is bound against a LangViewModel and compares its
 * language with each item's id, while layout 2 is bound against a ProfileViewModel and compares
 * its title. The matching row gets the selected styling and every other row gets the unselected
 * one. Each row's click goes to a listener that receives the model, the item and this adapter, so
 * the caller must pair viewType with the matching ViewModel subclass.
 */
package app.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.intro.LangViewModel
import app.profile.ProfileViewModel
import app.ui.binding.LangAdapterBinding
import app.ui.binding.LangAdapter2Binding
import app.utils.setFont
import app.utils.setTextSizeRes
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.model.LangItem

class LangAdapter(
    val model: ViewModel,
    val viewType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var onItemClick: ((Any) -> Unit)? = null
    fun setOnItemClick(click: ((Any) -> Unit)?) { onItemClick = click }
    /**
     * Untyped backing list. Every entry is cast to LangItem on bind, so any other type throws
     * ClassCastException at that position.
     */
    var items = ArrayList<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only viewType 1 or 2 yields a holder. Any other value leaves null, and the !! below
        // throws NullPointerException.
        val holder: RecyclerView.ViewHolder? = when (viewType) {
            1 -> LangViewHolder(
                LangAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            2 -> LangTextViewHolder(
                LangAdapter2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> null
        }
        return holder!!
    }

    // every item of this adapter uses the view type it was created with
    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LangViewHolder) {
            val item = items[position] as LangItem
            holder.binding.title.setText(item.name)
            // Smart-casts the constructor's model for the rest of this branch. A ViewModel of any
            // other class throws ClassCastException here.
            model as LangViewModel
            holder.binding.container.setOnClickListener(OptionClickListener(0,model,item, this as LangAdapter))
            // Selection is worked out again on every bind. Both branches set stroke, icon, text
            // colour and size, so a recycled row never keeps the previous item's look.
            if (model.language == item.id){
                holder.binding.cardView.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#B3DADCDD")))
                holder.binding.icon.setImageResource(R.drawable.model_check)
                holder.binding.title.setTextColor(Color.parseColor("#002942"))
                holder.binding.title.setTextSizeRes(R.dimen._14sp)
            } else {
                holder.binding.cardView.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#4DDADCDD")))
                holder.binding.icon.setImageResource(R.drawable.model_uncheck)
                holder.binding.title.setTextColor(Color.parseColor("#BF9EABB3"))
                holder.binding.title.setTextSizeRes(R.dimen._12sp)
            }
        } else if (holder is LangTextViewHolder) {
            val item = items[position] as LangItem
            holder.binding.nameView.setText(item.name)
            model as ProfileViewModel
            holder.binding.nameView.setOnClickListener(LangSelectListener(model, item, this as LangAdapter))
            // Same pattern against ProfileViewModel.title. Both branches set background, text
            // colour, size and font, so a change of title shows only after the rows are rebound.
            if (model.title == item.id){
                holder.binding.nameView.setBackgroundColor(Color.parseColor("#F1F1F1"))
                holder.binding.nameView.setTextColor(Color.parseColor("#002942"))
                holder.binding.nameView.setTextSizeRes(R.dimen._13sp)
                holder.binding.nameView.setFont(R.font.medium)
            } else {
                holder.binding.nameView.setBackgroundResource(R.color.trans)
                holder.binding.nameView.setTextColor(Color.parseColor("#80335469"))
                holder.binding.nameView.setTextSizeRes(R.dimen._12sp)
                holder.binding.nameView.setFont(R.font.normal)
            }
        }
    }

    override fun getItemCount() = items.size

    inner class LangTextViewHolder(val binding: LangAdapter2Binding) : RecyclerView.ViewHolder(binding.root)
    inner class LangViewHolder(val binding: LangAdapterBinding) : RecyclerView.ViewHolder(binding.root)
}
