/*
 * Builds the greenDAO session for the search-record entity. The constructor clones the shared
 * config for ContractSearchRecordBeanDao, gives the clone an identity scope of the requested type,
 * builds the DAO on that clone and registers it. Registering it lets generic session calls such as
 * loadAll, insert and delete on ContractSearchRecordBean reach this DAO. clear empties only that
 * cloned scope.
 */
package com.renreren.law.gen;

import com.renreren.law.home.bean.ContractSearchRecordBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig contractSearchRecordBeanDaoConfig;

    private final ContractSearchRecordBeanDao contractSearchRecordBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set up on the next line owned by this session instead
        // of by the shared map entry; the map must contain a config for this DAO class.
        contractSearchRecordBeanDaoConfig = daoConfigMap.get(ContractSearchRecordBeanDao.class).clone();
        contractSearchRecordBeanDaoConfig.initIdentityScope(type);

        contractSearchRecordBeanDao = new ContractSearchRecordBeanDao(contractSearchRecordBeanDaoConfig, this);

        registerDao(ContractSearchRecordBean.class, contractSearchRecordBeanDao);
    }
    
    public void clear() {
        contractSearchRecordBeanDaoConfig.clearIdentityScope();
    }

    public ContractSearchRecordBeanDao getContractSearchRecordBeanDao() {
        return contractSearchRecordBeanDao;
    }

}
