/*
 * Wraps one Article as a list model for the shared adapter. Rows match by article id and are
 * redrawn when the Article objects differ by equals. Its inner holder looks up the four row views
 * once per inflated row and fills them on every bind. A tap goes back through the click listener,
 * and the list's handler then calls openArticle.
 */
package com.brinovio.shopprr.view.blogs

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.domain.model.Article
import com.brinovio.shopprr.util.ImageLoader
import com.brinovio.shopprr.view.base.ListItemViewHolder
import com.brinovio.shopprr.view.base.ListItemViewModel
import java.text.SimpleDateFormat

/**
 * One article row: image, title, author and date; a tap opens the article.
 */
class BlogListItemViewModel(item: Article, private val context: Context) :
    ListItemViewModel<Article>(item, R.layout.blog_list_item) {

    override fun createViewHolder(onClickListener: ListItemViewHolder.OnClickListener): ListItemViewHolder<Article, ListItemViewModel<Article>> =
        ItemViewHolder(onClickListener)

    /**
     * Comparing ids lets an edited article keep its row; equalsByContent then decides whether that
     * row is rebound.
     */
    override fun equalsById(other: ListItemViewModel<*>): Boolean =
        other is BlogListItemViewModel && other.payload().id == payload().id

    override fun equalsByContent(other: ListItemViewModel<*>): Boolean =
        other is BlogListItemViewModel && other.payload() == payload()

    /** Opens the article from [screen], the activity showing the list. */
    fun openArticle(screen: Context) {
        // The whole Article travels in the intent under EXTRAS_ARTICLE, so it must be a type
        // putExtra accepts.
        screen.startActivity(Intent(screen, BlogDetailsActivity::class.java).putExtra(EXTRAS_ARTICLE, payload()))
    }

    inner class ItemViewHolder(onClickListener: ListItemViewHolder.OnClickListener) :
        ListItemViewHolder<Article, ListItemViewModel<Article>>(onClickListener) {

        private lateinit var image: ImageView
        private lateinit var title: TextView
        private lateinit var author: TextView
        private lateinit var date: TextView

        /**
         * Does not call super, so no ButterKnife binding happens here; each !! throws at once if
         * the inflated layout lacks one of the four ids.
         */
        override fun bindView(itemView: View) {
            image = itemView.findViewById<ImageView>(R.id.image)!!
            title = itemView.findViewById<TextView>(R.id.title)!!
            author = itemView.findViewById<TextView>(R.id.author)!!
            date = itemView.findViewById<TextView>(R.id.date)!!
            // itemModel() is read at tap time, so a recycled row reports the model it was last
            // bound to.
            itemView.setOnClickListener { onClickListener().onClick(itemModel()) }
        }

        @SuppressLint("SimpleDateFormat")
        override fun bindModel(itemModel: ListItemViewModel<Article>, position: Int) {
            super.bindModel(itemModel, position)
            val article = itemModel.payload()
            article.image?.let { ImageLoader.loadImage(context, it, image) }
            title.text = article.title
            author.text = article.author.name
            // Formats as day-month-four-digit-year with dashes, in the device's default time zone,
            // creating a new formatter on each bind.
            date.text = SimpleDateFormat("dd-MM-yyyy").format(article.publishedAt.toDate())
        }
    }
}
