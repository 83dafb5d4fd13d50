/*
 * Immutable pair of a title and a text, set once by the constructor and only read afterwards.
 */
package rox.spirit.level.ruler.bean;

public class InfoBean {

    private final String title;
    private final String text;

    public InfoBean(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
