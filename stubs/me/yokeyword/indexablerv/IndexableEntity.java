// Stand-in for IndexableRecyclerView's IndexableEntity: the field an entity is indexed by, and where the
// computed pinyin is stored.
package me.yokeyword.indexablerv;

public interface IndexableEntity {

    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
