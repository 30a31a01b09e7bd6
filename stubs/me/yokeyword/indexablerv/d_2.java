// Obfuscated IndexableRecyclerView IndexableAdapter (me.yokeyword.indexablerv.d_2); n = setDatas(list).
package me.yokeyword.indexablerv;

import java.util.List;

public abstract class d_2<T extends IndexableEntity> extends IndexableAdapter<T> {

    public void n(List<T> datas) {
        setDatas(datas, null);
    }
}
