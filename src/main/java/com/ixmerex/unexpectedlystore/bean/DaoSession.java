/*
 * greenDAO session that owns the DAOs for SearchHistoryBean and UserDbBean. The constructor clones
 * each DAO's config from the given map, sets up that clone's identity scope, builds the DAO bound
 * to this session, and registers it under its entity class. clear empties both identity scopes.
 */
package com.ixmerex.unexpectedlystore.bean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig searchHistoryBeanDaoConfig;
    private final DaoConfig userDbBeanDaoConfig;

    private final SearchHistoryBeanDao searchHistoryBeanDao;
    private final UserDbBeanDao userDbBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning gives this session its own identity scope instead of sharing one with other
        // sessions built from the same map. The map must hold an entry for each DAO class, or
        // get(...).clone() throws.
        searchHistoryBeanDaoConfig = daoConfigMap.get(SearchHistoryBeanDao.class).clone();
        searchHistoryBeanDaoConfig.initIdentityScope(type);

        userDbBeanDaoConfig = daoConfigMap.get(UserDbBeanDao.class).clone();
        userDbBeanDaoConfig.initIdentityScope(type);

        searchHistoryBeanDao = new SearchHistoryBeanDao(searchHistoryBeanDaoConfig, this);
        userDbBeanDao = new UserDbBeanDao(userDbBeanDaoConfig, this);

        // Registration links each entity class to its DAO, so the session's generic entity methods
        // can find the right DAO.
        registerDao(SearchHistoryBean.class, searchHistoryBeanDao);
        registerDao(UserDbBean.class, userDbBeanDao);
    }

    /**
     * Drops only the cached entity instances. Database rows are not touched.
     */
    public void clear() {
        searchHistoryBeanDaoConfig.clearIdentityScope();
        userDbBeanDaoConfig.clearIdentityScope();
    }

    public SearchHistoryBeanDao getSearchHistoryBeanDao() {
        return searchHistoryBeanDao;
    }

    public UserDbBeanDao getUserDbBeanDao() {
        return userDbBeanDao;
    }

}
