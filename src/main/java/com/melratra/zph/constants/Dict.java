/*
 * Nests three enums in an interface, and each constant holds fixed values passed to its
 * constructor; JobfairType and SlipDirection return theirs through getters.
 */
package com.melratra.zph.constants;

public interface Dict {

	/**
	 * 招聘会搜索分类
	 */
	public enum SearchType {
		JOB_POSITION(0, "职位"), JOB_FAIR(1, "招聘会");

		private int id;
		private String name;

		SearchType(int id, String name) {
			this.id = id;
			this.name = name;
		}
	}

	/**
	 * 招聘会分类
	 */
	public enum JobfairType {
		ALL(""), NET("netcongress"), SCHOOL("multiple");

		private String name;

		JobfairType(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}

	/**
	 * 数据加载方向
	 */
	public enum SlipDirection {
		/**
		 * Ids are set explicitly rather than taken from the order, so REFRESH.getId() returns 1
		 * even though its ordinal() is 0.
		 */
		REFRESH(1), LOADMORE(0);

		private int id;

		SlipDirection(int id) {
			this.id = id;
		}

		public int getId() {return id;}
	}


}
