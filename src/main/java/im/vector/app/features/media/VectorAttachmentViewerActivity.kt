package im.vector.app.features.media

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.aldatia.base_app.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import kotlinx.coroutines.launch

/**
 * The images and videos of a room full screen, one page each, swiped sideways; the caption names
 * the sender and the date. A video plays once its file is downloaded, on a tap on its page.
 */
class VectorAttachmentViewerActivity : VectorBaseActivity<ViewBinding>() {

    lateinit var sessionHolder: ActiveSessionHolder
    lateinit var dataSourceFactory: AttachmentProviderFactory
    lateinit var imageContentRenderer: ImageContentRenderer

    private var provider: AttachmentProviderFactory.AttachmentProvider? = null
    private lateinit var pager: RecyclerView
    private lateinit var captionView: TextView

    override fun getBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_vector_attachment_viewer, null)
        return ViewBinding { root }
    }

    override fun injectWith(injector: ScreenComponent) {
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configure(views.root.findViewById<Toolbar>(R.id.attachmentViewerToolbar)!!)
        supportActionBar?.title = null
        pager = views.root.findViewById(R.id.attachmentViewerPager)
        captionView = views.root.findViewById(R.id.attachmentViewerCaption)
        pager.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(pager)
        pager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) showCaption(currentPosition())
            }
        })

        val roomId = intent.getStringExtra(EXTRA_ROOM_ID)
        val eventIds = intent.getStringArrayListExtra(EXTRA_EVENT_IDS)
        val session = sessionHolder.getSafeActiveSession()
        if (roomId == null || eventIds.isNullOrEmpty() || session == null) {
            finish()
            return
        }
        val startEventId = intent.getStringExtra(EXTRA_START_EVENT_ID)
        lifecycleScope.launch {
            val events = eventIds.mapNotNull { eventId -> runCatching { session.getEvent(roomId, eventId) }.getOrNull() }
            val provider = dataSourceFactory.createProvider(roomId, events)
            if (provider.getItemCount() == 0) {
                finish()
                return@launch
            }
            this@VectorAttachmentViewerActivity.provider = provider
            pager.adapter = PageAdapter(provider)
            val startPosition = startEventId?.let { provider.indexOf(it) }?.takeIf { it >= 0 } ?: 0
            pager.scrollToPosition(startPosition)
            showCaption(startPosition)
        }
    }

    private fun currentPosition(): Int {
        return (pager.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
    }

    private fun showCaption(position: Int) {
        val provider = provider ?: return
        if (position !in 0 until provider.getItemCount()) return
        captionView.text = provider.caption(position)
    }

    private fun playVideo(position: Int, videoView: VideoView, imageView: ImageView) {
        val provider = provider ?: return
        lifecycleScope.launch {
            runCatching { provider.downloadFile(position) }
                    .onSuccess { file ->
                        if (file == null || videoView.tag != position) return@onSuccess
                        imageView.visibility = View.GONE
                        videoView.visibility = View.VISIBLE
                        videoView.setVideoPath(file.path)
                        videoView.start()
                    }
                    .onFailure {
                        Toast.makeText(this@VectorAttachmentViewerActivity, R.string.attachment_viewer_download_failed, Toast.LENGTH_SHORT).show()
                    }
        }
    }

    private inner class PageAdapter(
            private val provider: AttachmentProviderFactory.AttachmentProvider
    ) : RecyclerView.Adapter<PageViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_attachment_viewer_page, parent, false)
            return PageViewHolder(view)
        }

        override fun getItemCount() = provider.getItemCount()

        override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
            holder.videoView.stopPlayback()
            holder.videoView.tag = position
            holder.videoView.visibility = View.GONE
            holder.imageView.visibility = View.VISIBLE
            provider.loadImage(position, holder.imageView)
            val isVideo = provider.attachments[position].isVideo
            holder.playView.visibility = if (isVideo) View.VISIBLE else View.GONE
            holder.itemView.setOnClickListener(if (isVideo) {
                View.OnClickListener {
                    holder.playView.visibility = View.GONE
                    playVideo(holder.bindingAdapterPosition, holder.videoView, holder.imageView)
                }
            } else {
                null
            })
        }
    }

    private class PageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.attachmentPageImage)
        val videoView: VideoView = view.findViewById(R.id.attachmentPageVideo)
        val playView: View = view.findViewById(R.id.attachmentPagePlay)
    }

    companion object {
        private const val EXTRA_ROOM_ID = "EXTRA_ROOM_ID"
        private const val EXTRA_EVENT_IDS = "EXTRA_EVENT_IDS"
        private const val EXTRA_START_EVENT_ID = "EXTRA_START_EVENT_ID"

        /** Pages through the media messages [eventIds] of room [roomId], starting at [startEventId]. */
        fun newIntent(context: Context, roomId: String, eventIds: List<String>, startEventId: String?): Intent {
            return Intent(context, VectorAttachmentViewerActivity::class.java)
                    .putExtra(EXTRA_ROOM_ID, roomId)
                    .putStringArrayListExtra(EXTRA_EVENT_IDS, ArrayList(eventIds))
                    .putExtra(EXTRA_START_EVENT_ID, startEventId)
        }
    }
}
