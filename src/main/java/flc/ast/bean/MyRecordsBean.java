/*
 * Serialized with Gson, so the field names are the JSON keys, and renaming one stops stored
 * records from filling that field.
 */
package flc.ast.bean;

/**
 * A saved identification, kept as JSON under "MyRecords". For kind 2 (text), des is the path of the file
 * that holds the read text.
 */
public class MyRecordsBean {
    public String kindTitle;
    public String kindName;
    public String url;
    public String des;
    /**
     * As a plain field, selected is written into the stored JSON along with the rest.
     */
    public boolean selected;
    /**
     * Private with only a getter, yet Gson still reads and writes it through reflection.
     */
    private int kind;

    public MyRecordsBean(String kindTitle, String kindName, String url, String des, int kind) {
        this.kindTitle = kindTitle;
        this.kindName = kindName;
        this.url = url;
        this.des = des;
        this.kind = kind;
    }

    public int getKind() {
        return kind;
    }
}
