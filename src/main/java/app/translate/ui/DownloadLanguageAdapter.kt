package app.translate.ui

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.ui.TinyDB
import app.ui.hideGone
import app.ui.show
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.databinding.ItemDownloadLanguageBinding
import app.translation.viewmodel.TranslationViewModel
import model.Country

/**
 * Rows show a delete icon when isDownloaded is true and a download icon otherwise; a tap passes
 * isDownloaded and code of that row to onClick.
 */
class DownloadLanguageAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val dataRepository: TranslationViewModel,
    private val tinyDB: TinyDB,
    private val onClick: (Any, Any) -> Unit) : RecyclerView.Adapter<DownloadLanguageAdapter.LanguageViewHolder>() {
    private val items = ArrayList<Country>()
    /**
     * Set only in onCreateViewHolder, so reading it before the first view holder exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    /**
     * Replaces the whole list and redraws every row, with no per-item diffing.
     */
    fun setData(newItems: List<Country>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        setContext(parent.context)
        val binding = ItemDownloadLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(binding)
    }

    fun setContext(context: Context) {
        this.context = context
    }

    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(holder: LanguageViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.getBinding()
        binding.txtName.text = item.name
        binding.txtSubName.text = item.nativeName
        binding.ivSelection.setOnClickListener { handleItemClick(item) }

        // Only rows where isDownloaded is false register a callback, tied to lifecycleOwner, for later
        // download status changes.
        holder.statusObserver?.let { dataRepository.getDownloadStatusLive().removeObserver(it) }
        holder.statusObserver = null
        if (!item.isDownloaded) {
            val observer = Observer<Map<String, TranslationViewModel.DownloadStatus>> {
                onDownloadStateChanged(item, binding, this, it)
            }
            holder.statusObserver = observer
            dataRepository.getDownloadStatusLive().observe(lifecycleOwner, observer)
        }


        if (item.isDownloaded) {
            binding.ivSelection.setImageResource(R.drawable.ic_delete)
        } else {
            binding.ivSelection.setImageResource(R.drawable.ic_download)
        }

        // The current status is read directly so a row bound mid-download shows progress before
        // any new live update arrives; rows with isDownloaded true always get null and show the icon.
        val downloadStatus = if (item.isDownloaded) null else dataRepository.getDownloadStatuses()[item.code]

        if (downloadStatus?.isInProgress() == true) {
            binding.clDownloading.show()
            binding.ivSelection.hideGone()
        } else {
            binding.ivSelection.show()
            binding.clDownloading.hideGone()
        }

    }

    private fun handleItemClick(item: Country) {
        onClick.invoke(item.isDownloaded, item.code)
    }

    private fun onDownloadStateChanged(
        item: Country,
        binding: ItemDownloadLanguageBinding,
        adapter: DownloadLanguageAdapter,
        status: Map<String, TranslationViewModel.DownloadStatus>
    ) {
        // Ignores map entries for other rows' code keys.
        if (status.keys.contains(item.code) && !item.isDownloaded) {
            Log.i(
                "DataRepository",
                "downloadProgressLiveData: ${status[item.code]} isDownloadable->${item.isDownloaded}"
            )
            if (status[item.code]?.isInProgress() == true) {
                Log.i("DataRepository", "onBindViewHolder: InProgress")
                binding.clDownloading.show()
                binding.ivSelection.hideGone()
            } else if (!item.isDownloaded) {
                Log.i("DataRepository", "onBindViewHolder: Finised")
                binding.clDownloading.hideGone()
                binding.ivSelection.show()
                // A failed or missing status counts as false: the row returns to the download icon
                // and isDownloaded = false.
                val result = status[item.code]?.isSuccess() == true
                binding.ivSelection.setImageResource(if (result) R.drawable.ic_delete else R.drawable.ic_download)
                item.isDownloaded = result
                // Dropping the finished entry means later binds no longer find it in
                // getDownloadStatuses().
                adapter.dataRepository.getDownloadStatuses().remove(item.code)
            }
        }
    }

    inner class LanguageViewHolder(private val binding: ItemDownloadLanguageBinding) : RecyclerView.ViewHolder(binding.root) {
        var statusObserver: Observer<Map<String, TranslationViewModel.DownloadStatus>>? = null
        fun getBinding(): ItemDownloadLanguageBinding {
            return binding
        }
    }
}
