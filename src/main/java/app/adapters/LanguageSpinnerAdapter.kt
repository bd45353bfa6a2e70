/*
 * Backs a spinner with one row per Country in the given list, each row showing only the country's
 * name; every getView call inflates a new row binding, and convertView is not reused.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import quametor.voice.text.image.translate.databinding.SpinnerLanguageItemLayoutBinding
import model.Country

class LanguageSpinnerAdapter(private val languages: ArrayList<Country>) : BaseAdapter() {
    override fun getCount(): Int = languages.size
    override fun getItem(position: Int): Any = languages[position]
    /**
     * Every position reports the same id, 0, so ids cannot tell items apart.
     */
    override fun getItemId(position: Int): Long = 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = SpinnerLanguageItemLayoutBinding.inflate(LayoutInflater.from(parent?.getContext()), parent, false)
        binding.txtSpinnerLanguage.text = languages[position].name
        return binding.root
    }
}
