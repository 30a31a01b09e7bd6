/*
 * Reasons list for the selection screen, with accessors from @Data.
 */
package com.dravibex.driver.data.entity;

import java.util.List;

import lombok.Data;

/**
 * 投诉/取消原因: the reasons shown for selection.
 */
@Data
public class ComplainListBean {
    private List<String> showList;
}
