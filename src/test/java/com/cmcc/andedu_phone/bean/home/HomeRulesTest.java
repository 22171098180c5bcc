package com.cmcc.andedu_phone.bean.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * Deleting a timetable course empties its slot but keeps the slot in place.
 */
public class HomeRulesTest {

    @Test
    public void clearEmptiesTheCourseAndKeepsThePlace() {
        CourseModel model = new CourseModel(1, "数学", 3, 1, 2, 5);
        model.setSubjectId("11");
        model.setRelationID("r1");
        model.setSectionId("s3");
        model.clear();
        assertNull(model.getCourseName());
        assertNull(model.getSubjectId());
        assertNull(model.getRelationID());
        assertEquals(0, model.getCourseFlag());
        assertEquals(3, model.getSection());
        assertEquals(2, model.getWeek());
        assertEquals("s3", model.getSectionId());
    }
}
