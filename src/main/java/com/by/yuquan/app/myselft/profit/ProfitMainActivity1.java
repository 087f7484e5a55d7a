package com.by.yuquan.app.myselft.profit;

/**
 * The same screen as ProfitMainActivity under its second name; its binding needs no other fields.
 */
public class ProfitMainActivity1 extends ProfitMainActivity {
}
