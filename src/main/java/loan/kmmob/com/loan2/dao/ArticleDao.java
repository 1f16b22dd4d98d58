/*
 * Eager singleton that posts to Config.HOST plus "article" and passes the reply, decoded as a raw
 * List, straight to the caller's view without caching it.
 */
package loan.kmmob.com.loan2.dao;

import com.kmmob.altsdk.net.BackRest;

import java.util.List;

import loan.kmmob.com.loan2.until.Config;

public class ArticleDao {
    private static final ArticleDao instance = new ArticleDao();

    public static ArticleDao getInstance() {
        return instance;
    }

    public void getArticle(BackRest.DoInView view) {
        BackRest.post(Config.HOST + "article", "article", List.class, view);
    }
}
