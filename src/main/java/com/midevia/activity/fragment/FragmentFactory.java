/*
 * Keeps one factory and, within it, at most one instance of each fragment type, creating each on
 * first request. Each getter uses a null check, then a lock on the class object, then a second
 * check before constructing. The four getters that take a type also write it into the kept
 * fragment's result on every call, so all callers share one fragment that holds the latest type.
 */
package com.midevia.activity.fragment;

public class FragmentFactory {

    /**
     * Set once by getInstance and then returned to every caller.
     */
    static FragmentFactory mInstance;

    private FragmentFactory() {

    }
    public static FragmentFactory getInstance() {

        // The outer check skips the lock once the factory exists. The inner check stops two
        // threads that both saw null from each creating one.
        if(null == mInstance) {
            synchronized (FragmentFactory.class) {
                if(null == mInstance) {
                    mInstance = new FragmentFactory();
                }
            }
        }

        return mInstance;
    }
    /**
     * Kept for the life of the factory, so every call returns the same fragment object.
     */
    private HeadNewFragment headNewFragment;
    public HeadNewFragment getHeadNewFragment() {

        if(null == headNewFragment) {
            // All getters lock on the same class object, so creating one fragment briefly blocks
            // creation of any other.
            synchronized (FragmentFactory.class) {
                if(null == headNewFragment) {
                    headNewFragment = new HeadNewFragment();
                }
            }
        }

        return headNewFragment;
    }
    private HeadNewJobFragment headNewJobFragment;
    public HeadNewJobFragment getHeadNewJobFragment() {

        if(null == headNewJobFragment) {
            synchronized (FragmentFactory.class) {
                if(null == headNewJobFragment) {
                    headNewJobFragment = new HeadNewJobFragment();
                }
            }
        }

        return headNewJobFragment;
    }
    private MyReleaseFragment myReleaseFragment;
    public MyReleaseFragment getMyReleaseFragment() {

        if(null == myReleaseFragment) {
            synchronized (FragmentFactory.class) {
                if(null == myReleaseFragment) {
                    myReleaseFragment = new MyReleaseFragment();
                }
            }
        }

        return myReleaseFragment;
    }
    private CheckIngFragment checkIngFragment;
    public CheckIngFragment getCheckIngFragment() {

        if(null == checkIngFragment) {
            synchronized (FragmentFactory.class) {
                if(null == checkIngFragment) {
                    checkIngFragment = new CheckIngFragment();
                }
            }
        }

        return checkIngFragment;
    }
    private RefuseFragment refuseFragment;
    public RefuseFragment getRefuseFragment() {

        if(null == refuseFragment) {
            synchronized (FragmentFactory.class) {
                if(null == refuseFragment) {
                    refuseFragment = new RefuseFragment();
                }
            }
        }

        return refuseFragment;
    }
    private MyCollectFragment myCollectFragment;
    public MyCollectFragment getMyCollectFragment() {

        if(null == myCollectFragment) {
            synchronized (FragmentFactory.class) {
                if(null == myCollectFragment) {
                    myCollectFragment = new MyCollectFragment();
                }
            }
        }

        return myCollectFragment;
    }

    private DQJFragment dqjFragment;
    /**
     * Later calls return the existing fragment, given the type of this call (the locker to list,
     * or null for all).
     */
    public DQJFragment getDqjFragment(String type) {

        if(null == dqjFragment) {
            synchronized (FragmentFactory.class) {
                if(null == dqjFragment) {
                    // The constructor only ever receives the type of the first call.
                    dqjFragment = new DQJFragment(type);
                }
            }
        }
        // Runs on every call, outside the lock. For example, calling with "1" and then with null
        // returns one object whose result is null.
        dqjFragment.result = type;
        return dqjFragment;
    }
    private JQFragment jqFragment;
    /**
     * As with the fragment above, the fragment takes the type of the latest call.
     */
    public JQFragment getJqFragment(String type) {

        if(null == jqFragment) {
            synchronized (FragmentFactory.class) {
                if(null == jqFragment) {
                    jqFragment = new JQFragment(type);
                }
            }
        }
        // Without this line, a second call with another type would still return the fragment
        // holding the first type.
        jqFragment.result = type;
        return jqFragment;
    }
    private FinishFragment finishFragment;
    /**
     * The fragment is kept, and takes the type of the latest call.
     */
    public FinishFragment getFinishFragment(String type) {

        if(null == finishFragment) {
            synchronized (FragmentFactory.class) {
                if(null == finishFragment) {
                    finishFragment = new FinishFragment(type);
                }
            }
        }
        // FinishFragment sends result in its next onResume, refresh or load-more request and saves
        // it in its state, so this change takes effect from the next request.
        finishFragment.result = type;
        return finishFragment;
    }
    private FeedBackFragment feedBackFragment;
    /**
     * Only the first type reaches the constructor; later calls set it on the kept fragment.
     */
    public FeedBackFragment getFeedBackFragment(String type) {

        if(null == feedBackFragment) {
            synchronized (FragmentFactory.class) {
                if(null == feedBackFragment) {
                    feedBackFragment = new FeedBackFragment(type);
                }
            }
        }
        // Set on every call, as in the other three type-taking getters.
        feedBackFragment.result = type;
        return feedBackFragment;
    }

    private HomeFragment homeFragment;
    public HomeFragment getHomeFragment() {

        if(null == homeFragment) {
            synchronized (FragmentFactory.class) {
                if(null == homeFragment) {
                    // Created with no arguments, unlike the four type-taking fragments above.
                    homeFragment = new HomeFragment();
                }
            }
        }

        return homeFragment;
    }
    private MineFragment mineFragment;
    public MineFragment getMineFragment() {

        if(null == mineFragment) {
            synchronized (FragmentFactory.class) {
                if(null == mineFragment) {
                    mineFragment = new MineFragment();
                }
            }
        }

        return mineFragment;
    }
}
