package loan.kmmob.com.loan2.dao;

import com.kmmob.altsdk.net.BackRest;

import java.util.List;

import loan.kmmob.com.loan2.until.Config;

import okhttp3.Call;

public class ArticleDao {
    private static final ArticleDao instance = new ArticleDao();
    private List articles;

    public static ArticleDao getInstance() {
        return instance;
    }

    public void getArticle(BackRest.DoInView view) {
        BackRest.post(Config.HOST + "article", "article", List.class, new BackRest.DoInView() {
            @Override
            public void netDone(String mark, String summary, String code, Object arg) {
                if ("success".equals(code)) articles = (List) arg;
            }

            @Override
            public void netFail(Call call) {
                view.netFail(call);
            }
        });
    }
}
