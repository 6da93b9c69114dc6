package com.zenmelia.malldomain.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

/** A studio application's course pictures: a list begun from one picture ends in the add slot. */
public class StudioCourseApplyInfoItemTest {

    @Test
    public void oneCourseGetsTheAddSlotAfterIt() {
        StudioCourseApplyInfoItem picture = new StudioCourseApplyInfoItem();
        picture.setPath("/sdcard/course.png");
        List<StudioCourseApplyInfoItem> items = StudioCourseApplyInfoItem.addStudioCourse(picture);
        assertEquals(2, items.size());
        assertSame(picture, items.get(0));
        assertTrue(items.get(1).isDefaultPic());
    }
}
