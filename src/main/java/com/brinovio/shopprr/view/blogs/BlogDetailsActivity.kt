/*
 * Shows one blog article: its image, title, author name, publish date and HTML body. The screen
 * opens either with an article id extra or with a parcelable Article extra. An id is passed
 * through encodeArticleId and fetched from the Storefront GraphQL API, while a parcelable article
 * is shown directly. Both paths assign the article field and then call loadArticle, which fills
 * the views and hands the HTML to displayHtml. The share menu item sends the article's content as
 * plain text, but only after the article has been set.
 */
package com.brinovio.shopprr.view.blogs

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import com.brinovio.shopprr.GraphClientHelper
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.ActivityBlogDetailsBinding
import com.brinovio.shopprr.domain.model.Article
import com.brinovio.shopprr.domain.model.Author
import com.brinovio.shopprr.util.CallbackExecutors
import com.brinovio.shopprr.util.ImageGetter
import com.brinovio.shopprr.util.ImageLoader
import com.brinovio.shopprr.util.encodeArticleId
import com.google.android.material.snackbar.Snackbar
import com.r0adkll.slidr.Slidr
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import java.text.SimpleDateFormat

/**
 * Intent extra keys. EXTRAS_ARTICLE_ID takes precedence in onCreate, and EXTRAS_ARTICLE is read
 * only when no id string is present.
 */
const val EXTRAS_ARTICLE_ID = "article_id"
const val EXTRAS_ARTICLE = "article"

class BlogDetailsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBlogDetailsBinding
    /**
     * Set either at once in onCreate from the parcelable extra or later in the query callback;
     * until then it is uninitialized, which onOptionsItemSelected checks before sharing.
     */
    private lateinit var article: Article

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBlogDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Slidr.attach(this)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            // This assigns the activity title, emptied so the toolbar shows no text; the action
            // bar itself is only used here to enable the up arrow.
            title = ""
            it.setDisplayHomeAsUpEnabled(true)
        }

        // An id extra wins over a parcelable one; when the id is absent, the parcelable extra must
        // be present or the !! throws.
        if (intent.getStringExtra(EXTRAS_ARTICLE_ID) != null)
            getArticle(intent.getStringExtra(EXTRAS_ARTICLE_ID)!!.encodeArticleId())
        else {
            // From API 33 the typed getParcelableExtra overload is used, and older versions fall
            // back to the untyped call.
            article = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(EXTRAS_ARTICLE, Article::class.java)!!
            } else {
                intent.getParcelableExtra(EXTRAS_ARTICLE)!!
            }
            loadArticle()
        }
    }

    private fun getArticle(articleId: String) {
        // The spinner stays visible until the end of the callback, which hides it on both success
        // and failure.
        binding.progressBar.visibility = View.VISIBLE
        val graphClient = GraphClientHelper.getGraphClient(this)
        val query = Storefront.query { root ->
            with(root as Storefront.QueryRootQuery) {
                // Looks up the node by global ID and selects fields only when that node is an
                // Article; the fields chosen here are the ones read into Article in the callback.
                node(ID(articleId)) {query ->
                    with(query as Storefront.NodeQuery) {
                        onArticle { query ->
                            query.handle()
                                .image { image ->
                                    image.url()
                                }
                                .content()
                                .title()
                                .onlineStoreUrl()
                                .authorV2() {query ->
                                    query.firstName()
                                    query.lastName()
                                    query.name()
                                }
                                .contentHtml()
                                .publishedAt()
                        }
                    }
                }
            }
        }
        // The result callback runs on the handler supplied by CallbackExecutors.createDefault().
        graphClient.queryGraph(query)
            .enqueue(CallbackExecutors.createDefault().handler()) { result: GraphCallResult<Storefront.QueryRoot?> ->
                if (result is GraphCallResult.Success) {
                    // GraphQL errors arrive inside a successful call; only the first error's
                    // message is shown, and the article is left unloaded.
                    if (result.response.errors.isNotEmpty()) {
                        val error = result.response.errors[0] as com.shopify.graphql.support.Error
                        val snackbar = Snackbar.make(binding.root, error.message(), Snackbar.LENGTH_SHORT)
                        snackbar.show()
                    } else {
                        // Requires the node to exist and to be an Article; a null node or another
                        // node type throws here.
                        val articleResponse = (result.response.data!! as Storefront.QueryRoot).node!! as Storefront.Article
                        // A missing author becomes Author(null, null, ""), so the author line
                        // shows empty text; the last constructor argument is always an empty
                        // string here.
                        article = Article(articleResponse.id.toString(), articleResponse.handle, articleResponse.image.url,
                            articleResponse.content, articleResponse.title, articleResponse.onlineStoreUrl, articleResponse.publishedAt,
                            articleResponse.contentHtml, articleResponse.authorV2?.let { Author(it.firstName, it.lastName,
                                it.name) } ?: Author(null, null, ""), "")
                        loadArticle()
                    }
                } else {
                    // Any non-Success result is treated as a Failure, and its exception message
                    // must be non-null.
                    val snackbar = Snackbar.make(binding.root, (result as GraphCallResult.Failure).error.message!!, Snackbar.LENGTH_SHORT)
                    snackbar.show()
                }
                binding.progressBar.visibility = View.GONE
            }
    }

    @SuppressLint("SimpleDateFormat")
    private fun loadArticle() {
        // Renders the publish date as day-month-year with zero padding, for example day 5 of month
        // 3 gives "05-03-" followed by the four-digit year, in the default locale and time zone.
        val inputFormat = SimpleDateFormat("dd-MM-yyyy")
        // Requires a non-null image URL, or the !! throws.
        ImageLoader.loadImage(this, article.image!!, binding.image)
        binding.title.text = article.title
        binding.author.text = article.author.name
        binding.date.text = inputFormat.format(article.publishedAt.toDate())
        binding.content.movementMethod = LinkMovementMethod.getInstance()
        displayHtml(article.contentHtml)
    }

    /**
     * Legacy mode separates block elements with blank lines. ImageGetter supplies drawables for
     * img tags, no tag handler is given, and LinkMovementMethod makes the resulting link spans
     * clickable.
     */
    private fun displayHtml(html: String) {
        val imageGetter = ImageGetter(resources, binding.content, this)
        val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null)
        binding.content.movementMethod = LinkMovementMethod.getInstance()
        binding.content.text = spanned
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present
        menuInflater.inflate(R.menu.share_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.share -> {
                // When the screen is opened by id the article is set asynchronously, so a tap
                // before the query finishes does nothing but still consumes the event.
                if (!::article.isInitialized) return true
                val intent = Intent(Intent.ACTION_SEND)
                // Shares the plain content text, not the HTML or the online store URL.
                val shareBody = article.content
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, shareBody)
                startActivity(Intent.createChooser(intent, "Share"))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Up finishes this activity instead of navigating to a declared parent.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

}
