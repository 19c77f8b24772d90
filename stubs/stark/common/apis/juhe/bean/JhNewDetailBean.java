// Stand-in for the stark SDK's Juhe news-detail reply bean (stark.common.apis.juhe.bean): the news item it holds.
package stark.common.apis.juhe.bean;

public class JhNewDetailBean {
    private Object news;

    public Object getNews() {
        return news;
    }
}
