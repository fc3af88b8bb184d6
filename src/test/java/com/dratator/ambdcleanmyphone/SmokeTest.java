package com.dratator.ambdcleanmyphone;

import org.junit.Test;

public class SmokeTest extends AppTest {
    @Test
    public void starts() {
        System.out.println(text(startApp(), R.id.tv_hit));
    }
}
