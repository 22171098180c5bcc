package com.cmcc.andedu_phone.bean.resource;

import java.util.List;

/**
 * 资源筛选标签：学段 -> 学科 -> 版本 -> 年级 -> 学期
 */
public class ResourceLable {

    private long phaseId;
    private String phaseName;
    private List<SubjectListBean> subjectList;

    public long getPhaseId() {
        return phaseId;
    }

    public String getPhaseName() {
        return phaseName;
    }

    public List<SubjectListBean> getSubjectList() {
        return subjectList;
    }

    public static class SubjectListBean {

        private long subjectId;
        private String subjectName;
        private List<VersionListBean> versionList;

        public long getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public List<VersionListBean> getVersionList() {
            return versionList;
        }

        public static class VersionListBean {

            private long versionId;
            private String versionName;
            private List<GradeListBean> gradeList;

            public long getVersionId() {
                return versionId;
            }

            public String getVersionName() {
                return versionName;
            }

            public List<GradeListBean> getGradeList() {
                return gradeList;
            }

            public static class GradeListBean {

                private long gradeId;
                private String gradeName;
                private List<TermListBean> termList;

                public long getGradeId() {
                    return gradeId;
                }

                public String getGradeName() {
                    return gradeName;
                }

                public List<TermListBean> getTermList() {
                    return termList;
                }

                public static class TermListBean {

                    private long termId;
                    private String termName;

                    public long getTermId() {
                        return termId;
                    }

                    public String getTermName() {
                        return termName;
                    }
                }
            }
        }
    }
}
