/*
 * Holds an account lookup result deserialized by Gson: a status code and messages plus a list of
 * per-province entries, each with a comma-separated role string and linked accounts.
 * jsonToInstance parses the text and then drops entries whose provinceId is zero or negative, but
 * only when more than one entry is present, so a lone entry survives whatever its provinceId. The
 * query methods then treat the first list entry as the default and look up roles by province,
 * treating an id of zero or below as no province. All of them tolerate a null or empty list,
 * returning false, 0, "", or null.
 */
package com.cmcc.andedu_phone.bean.login;

import android.text.TextUtils;

import com.cmcc.andedu_phone.consts.RoleTypeEnum;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class PlatformAccount implements Serializable {

	@SerializedName("result")
	public int result;
	@SerializedName("msg")
	public String msg;
	@SerializedName("desc")
	public String desc;
	@SerializedName("body")
	public List<AccountBean> accountBeanList;

	/**
	 * True as soon as any entry has a positive provinceId; a null or empty list gives false.
	 */
	public boolean isXXTUser() {
		if (accountBeanList != null && accountBeanList.size() > 0) {
			for (int i = 0; i < accountBeanList.size(); i++) {
				if (accountBeanList.get(i).provinceId > 0) return true;
			}
		}
		return false;
	}

	/**
	 * Return default ProvinceId
	 */
	public long getDefaultProvinceId() {
		// The first entry is the default; because a single entry is never filtered, this can still
		// return zero or a negative id.
		if (accountBeanList != null && accountBeanList.size() > 0) {
			return accountBeanList.get(0).provinceId;
		}
		return 0;
	}
	/**
	 * Return default ProvinceName
	 */
	public String getDefaultProvinceName() {
		if (accountBeanList != null && accountBeanList.size() > 0) {
			return accountBeanList.get(0).provinceName;
		}
		return "";
	}
	/**
	 * Return the first index for role String
	 */
	public String getDefaultRoleIdStr() {
		if (accountBeanList != null && accountBeanList.size() > 0) {
			return OtherUtils.split2GetARole(accountBeanList.get(0).role);
		}
		return null ;
	}
	/**
	 * Return role String according provinceId
	 * @param provinceId If it is under 0 or equals to 0, it will return default role
	 */
	public String getDefaultRoleIdStr(long provinceId) {
		// Falls back to the first entry's role when no real province is given; otherwise takes the
		// first role listed for that province, e.g. role "3,1" for province 100 gives "3", and no
		// match or no role gives "".
		if (provinceId <= 0) return getDefaultRoleIdStr();
		String roles[] = getRoleIdStrArray(provinceId);
		return roles == null || roles.length == 0 ? "" : roles[0];
	}
	/**
	 * Return roleIdStrArray that the Account offers
	 * @param provinceId Specify which province
	 */
	public String[] getRoleIdStrArray(long provinceId) {
		// Only the first entry with the matching positive provinceId is used; if its role is empty
		// the loop stops and null is returned rather than checking later entries.
		if (accountBeanList!= null && accountBeanList.size() > 0) {
			for (AccountBean accountBean : accountBeanList) {
				if (accountBean.provinceId > 0 && accountBean.provinceId == provinceId) {
					// Plain comma split with no trimming, so "3, 1" yields "3" and " 1".
					if (!TextUtils.isEmpty(accountBean.role)) return accountBean.role.split(",");
					break;
				}
			}
		}
		return null;
	}

	/**
	 * Judge whether support the specified province
	 */
	public boolean isSupportProvince(long provinceId) {
		if (accountBeanList!= null && accountBeanList.size() > 0) {
			for (AccountBean accountBean : accountBeanList) {
				if (accountBean.provinceId > 0 && accountBean.provinceId == provinceId) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Return the first index for roleName
	 */
	public String getDefaultRoleName() {
		// Checks teacher, then student, then parent against the parsed default role and returns
		// that role's name, or "" when none matches.
		String role = getDefaultRoleIdStr();
		return OtherUtils.parseInt(role) == RoleTypeEnum.ROLE_TYPE_TEACHER.getValue() ? RoleTypeEnum.ROLE_TYPE_TEACHER.getRoleName() :
					(OtherUtils.parseInt(role) == RoleTypeEnum.ROLE_TYPE_STUDENT.getValue() ? 
					RoleTypeEnum.ROLE_TYPE_STUDENT.getRoleName() : (OtherUtils.parseInt(role) == RoleTypeEnum.ROLE_TYPE_PARENT.getValue() ? RoleTypeEnum.ROLE_TYPE_PARENT.getRoleName():""));
	}

	/**
	 * Same mapping as getDefaultRoleName but for any role string passed in, so it can be used
	 * without an instance.
	 */
	public static String getARoleName(String role) {
		return OtherUtils.parseInt(role) == RoleTypeEnum.ROLE_TYPE_TEACHER.getValue() ? RoleTypeEnum.ROLE_TYPE_TEACHER.getRoleName() :
				(OtherUtils.parseInt(role) == RoleTypeEnum.ROLE_TYPE_STUDENT.getValue() ?
						RoleTypeEnum.ROLE_TYPE_STUDENT.getRoleName() : (OtherUtils.parseInt(role) == RoleTypeEnum.ROLE_TYPE_PARENT.getValue() ? RoleTypeEnum.ROLE_TYPE_PARENT.getRoleName():""));
	}

	public boolean isShowRole() {
		// True if at least one entry, of any province, has a non-empty role string.
		if (accountBeanList != null && accountBeanList.size() > 0) {
			for (AccountBean aBeanList : accountBeanList) {
				if (!TextUtils.isEmpty(aBeanList.role)) return true;
			}
		}
		return false;
	}

	/**
	 * Non-static inner class, so each instance keeps a reference to its enclosing PlatformAccount.
	 */
	public class AccountBean implements Serializable {
		@SerializedName("provinceId")
		public long provinceId = -1;
		@SerializedName("provinceName")
		public String provinceName;
		@SerializedName("role")
		public String role;
		@SerializedName("accountList")
		public List<Account> accountList;


		/**
		 * Copies by writing this object to an in-memory Java serialization stream and reading it
		 * back; the enclosing PlatformAccount and all its entries are written and copied along
		 * with it, since the inner-class reference is serialized too. Any failure prints a stack
		 * trace and returns null.
		 */
		public AccountBean deepClone() {
			ByteArrayOutputStream bo = null;
			try {
				bo = new ByteArrayOutputStream();
				ObjectOutputStream oo = new ObjectOutputStream(bo);
				oo.writeObject(this);
				byte[] bs = bo.toByteArray();
				ByteArrayInputStream bi = new ByteArrayInputStream(bs);
				ObjectInputStream oi = new ObjectInputStream(bi);
				return (AccountBean) oi.readObject();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (bo != null) {
					try {
						bo.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			return null;
		}
	}

	public class Account implements Serializable {
		@SerializedName("platformId")
		public String platformId;
		@SerializedName("userId")
		public String userId;
		@SerializedName("platformUserId")
		public String platformUserId;
		@SerializedName("account")
		public String account;
	}

	/**
	 * Returns null if Gson throws; a parse that succeeds is then filtered in place before being
	 * returned.
	 */
	public static PlatformAccount jsonToInstance(String json) {
		PlatformAccount instance = null;
		Gson gson = new Gson();
		try {
			instance = gson.fromJson(json, new TypeToken<PlatformAccount>(){}.getType());
			filterProvinces(instance);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return instance;
	}

	private static void filterProvinces(PlatformAccount platformAccount) {
		// Lists of one entry are left untouched, so filtering never empties a single-entry list;
		// with two or more entries every one with provinceId of zero or below is removed, which
		// can leave the list empty.
		if (platformAccount != null && platformAccount.accountBeanList != null && platformAccount.accountBeanList.size() > 1) {
			Iterator<AccountBean> iterator = platformAccount.accountBeanList.iterator();
			while(iterator.hasNext()){
				AccountBean obj = iterator.next();
				if (obj != null && obj instanceof AccountBean) {
					AccountBean bean = (AccountBean) obj;
					if (bean.provinceId <= 0) {
						// Removal goes through the iterator so the list can shrink during the loop
						// without a ConcurrentModificationException.
						iterator.remove();
					}
				}
			}
		}
	}
}
