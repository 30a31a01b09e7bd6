// Stand-in for IndexableRecyclerView's EntityWrapper: one row of the indexed list, an index title (data null)
// or an entity with its position in the list given to setDatas.
package me.yokeyword.indexablerv;

public class EntityWrapper<T> {

    final String index;
    final T data;
    final int originalPosition;
    final String pinyin;

    EntityWrapper(String index, T data, int originalPosition, String pinyin) {
        this.index = index;
        this.data = data;
        this.originalPosition = originalPosition;
        this.pinyin = pinyin;
    }
}
