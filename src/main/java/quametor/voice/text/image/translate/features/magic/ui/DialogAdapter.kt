/*
 * Supplies language rows, each a flag and a display name, to a list or spinner. A fresh row
 * binding is inflated for every request instead of reusing convertView, which is why the
 * ViewHolder lint warning is suppressed.
 */
package quametor.voice.text.image.translate.features.magic.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import quametor.voice.text.image.translate.databinding.SpinnerLanguageItemLayoutBinding

import model.LanguageItem

class DialogAdapter(private val languages: ArrayList<LanguageItem>) : BaseAdapter() {
    override fun getCount(): Int = languages.size

    override fun getItem(position: Int): Any = languages[position]

    override fun getItemId(position: Int): Long = 0

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = SpinnerLanguageItemLayoutBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        val model = languages[position]
        binding.apply {
            // flagRes goes straight to setImageResource, so it must be a drawable resource id.
            ivSpinnerFlag.setImageResource(model.flagRes)
            txtSpinnerLanguage.text = model.displayName
        }
        return binding.root
    }
}
